/*
 * Builds the personnel-cost rows of an investment table from the technicians list and each
 * activity's internal resources, and mirrors every row into CBData.QInv. custos_pessoal_xml clears
 * this table and derives a cost rate per technician. It then merges that technician's yearly
 * amounts by activity and writes one row per activity, month and establishment, both here and,
 * through qinv, in QInv. Finally it stores per-year and total costs on each technician row and in
 * the page's total field.
 */
package fme;

import java.util.Vector;

class CBTabela_QInv_CP extends CBTabela{
	@Override
	public String getPagina(){
		return "Tecnicos2";
	}
	
	Frame_Tecnicos2 P;
	/**
	 * Needed only as the enclosing instance for creating Frame_ActLista.CActividades objects while
	 * merging activities.
	 */
	Frame_ActLista PgAct=
		(Frame_ActLista) fmeApp.Paginas.getPage("ActLista");
	
	// construtor
	CBTabela_QInv_CP(){
		
		// nome
		tag="Inv_CP";
		
		
		P=(Frame_Tecnicos2) fmeApp.Paginas.getPage("Tecnicos2");
		
		// manter aqui: se cair, não lhe permite continuar
		if(P==null) return;
		
		// START
		started=true;
		
		
		
		// Colunas
		cols = new CHTabColModel[26];
		
		cols[0]=new CHTabColModel("n_ordem","Nº",true,true,true,CFLib.VLD_INT);
		cols[1]=new CHTabColModel("design","Designação",true,true,true,null);
		cols[2]=new CHTabColModel("excepcao","Exceção",true,true,true,null);
		cols[2].is_check=true;
		cols[3]=new CHTabColModel("calendario","Aquisição<br>(aaaa-mm)",true,true,true,CFLib.VLD_ANO_MES);
		cols[4]=new CHTabColModel("unidade","Unidade",true,true,true,null);
		cols[5]=new CHTabColModel("quantidade","Quantidade",true,true,true,CFLib.VLD_VALOR);
		cols[6]=new CHTabColModel("custo_unit","Custo<br>Unitário",true,true,true,CFLib.VLD_VALOR);
		cols[7]=new CHTabColModel("investimento","Investimento",true,true,true,CFLib.VLD_VALOR);
		cols[8]=new CHTabColModel("elegivel","Elegível",true,true,true,CFLib.VLD_VALOR_0);
		
		
		cols[9]=new CHTabColModel("classe","Classificação das Despesas (id)",true,true,false,null);
		cols[10]=new CHTabColModel("classe_d","Classificação das Despesas",false,true,true,null);
		
		cols[11]=new CHTabColModel("actividade","Atividade",true,true,true,null);
		cols[12]=new CHTabColModel("activ","Atividade",false,true,false,null);
		cols[13]=new CHTabColModel("activ_d","Atividade",false,true,false,null);
		cols[14]=new CHTabColModel("activ_idt","Cód. Ativ.<br>I&DT",true,true,false,null);
		cols[15]=new CHTabColModel("snc","SNC (id)",true,true,false,null);
		cols[16]=new CHTabColModel("snc_d","SNC",false,true,true,null);
		cols[17]=new CHTabColModel("tx_amort","%<br>Amortização",false,true,false,CFLib.VLD_PERC);
		cols[18]=new CHTabColModel("coprom","Copromotor (id)",false,true,false,null);
		cols[19]=new CHTabColModel("coprom_d","Copromotor",false,true,false,null);
		cols[20]=new CHTabColModel("estab","Estab.",true,true,true,null);
		
		cols[21]=new CHTabColModel("concelho","Concelho (id)",true,true,false,null);
		cols[22]=new CHTabColModel("concelho_d","Concelho",false,false,true,null);
		cols[23]=new CHTabColModel("nuts_ii","NUTS II (id)",true,true,false,null);
		cols[24]=new CHTabColModel("nuts_ii_d","NUTS II",false,false,true,null);
		cols[25]=new CHTabColModel("base_ci","Base CI",true,true,false,CFLib.VLD_VALOR_0);
		
		// Starts with no rows; custos_pessoal_xml fills it.
		init_dados(0);
		init_handler(P.getJTable_QInv2());
		P.getJTable_QInv2().addKeyListener(new TableKeyListener(this));
		// Widths below are fractions of this width; columns 9, 12 to 15, 18, 21, 23 and 25 get no
		// set_col_text call.
		handler.width=P.getJScrollPane_QInv2().getWidth();
		
		// ajustes
		handler.set_col_text(0,0.08,"C");// n_ordem
		handler.set_col_text(1,0.25,null);// design
		// excepcao
		handler.set_col_check(2,0.08);// checkbox
		handler.set_col_text(3,0.10,null);// aquisicao
		handler.set_col_text(4,0.10,"C");
		handler.set_col_text(5,0.10,"R");
		handler.set_col_text(6,0.10,"R");
		handler.set_col_text(7,0.15,"R");
		handler.set_col_text(8,0.15,"R");
		
		handler.set_col_text(10,0.25,null);// classe_d
		handler.set_col_text(11,0.10,"C");// actividade
		handler.set_col_text(16,0.25,null);// snc_d
		
		handler.set_col_text(17,0.1,"R");// %amortizacao
		
		
		handler.set_col_text(19,0.20,null);// coprom_d
		
		handler.set_col_text(20,0.075,"C");// estab
		
		handler.set_col_text(22,0.15,null);// concelho_d
		handler.set_col_text(24,0.15,null);// nuts_ii_d
		
		
		started=true;
		
	}
	
	
	void custos_pessoal_xml(){
				
		// Clearing first means each call rebuilds the rows instead of adding to a previous run.
		init_dados(0);
		
		CBTabela_Tecnicos2 t=CBData.Tecnicos2;
		String n_ordem;
		
		// percorrer os tecnicos
		for(int i=0;i<t.dados.size();i++){
			
			n_ordem=t.getColValue("n_ordem",i);
			// Technicians without an order number are skipped, since resources rows are summed by
			// it.
			if(n_ordem.equals("")) continue;
			
			double taxa_segs= _lib.round(_lib.to_double(
										t.getColValue("taxa_segs",i)));
			double venc_mes = _lib.round(_lib.to_double(
										t.getColValue("venc_mes",i)));		
			double venc_ano = _lib.round(_lib.to_double(
										t.getColValue("venc_ano",i)));	
	
			String vinculo=t.getColValue("vinculo",i);
			// Contract codes starting with 02 use 12 months and a divisor of 12; all others use 14
			// and 11. Example: monthly pay 1000 at 23.75% gives 1000 × 1.2375 × 14 = 17325 a year,
			// so the rate is 17325 / 11 = 1575. With an 02 code it is 14850 / 12 = 1237.5. A
			// nonzero venc_ano replaces the computed yearly cost.
			int mult= (vinculo.startsWith("02"))? 12 : 14;
			
			int div=(vinculo.startsWith("02"))? 12 : 11;
			double custo_ano=venc_ano;
			if(custo_ano==0)
				custo_ano=_lib.round(
					venc_mes 
					* ( 1 + taxa_segs/100 )
					* mult
				);
			double custo= _lib.round(custo_ano/div);
			String estab=t.getColValue("estab",i);
			

			// Per-year totals for this technician over all activities, written to custo_0 to
			// custo_5 at the end.
			double inv_tt_0=0;
			double inv_tt_1=0;
			double inv_tt_2=0;
			double inv_tt_3=0;
			double inv_tt_4=0;
			double inv_tt_5=0;
			
			
			// leitura de atividades 
			// vai ate ao activ-lista ler recursos internos
			Vector<Frame_ActLista.CActividades> tab_activs =new Vector<Frame_ActLista.CActividades>();
			for(int j=0;j<CBData.ActLista.dados.size();j++){
				double ano_0;
				double ano_1;
				double ano_2;
				double ano_3;
				double ano_4;
				double ano_5;
				
				CBTabela_ActRecursosInt rec_int=
						CBData.ActLista.Lista_RecursosInt.elementAt(j);
				int ano_cand=_lib.numUnNull(CBData.Params.getByName(rec_int.ano_val).v);
				
				// A zero or missing candidate year returns from the whole method. The technicians
				// after this one, their cost fields and the total field are then left as they were
				// in that call.
				if(ano_cand==0) return;
				
				String n_activ=CBData.ActLista.getColValue("n_ordem",j);
				
				// Yearly amounts for this technician in activity j, from getColSum keyed on the
				// tecnico column.
				ano_0=rec_int.getColSum("tecnico",n_ordem,"ano_0");
				ano_1=rec_int.getColSum("tecnico",n_ordem,"ano_1");
				ano_2=rec_int.getColSum("tecnico",n_ordem,"ano_2");
				ano_3=rec_int.getColSum("tecnico",n_ordem,"ano_3");
				ano_4=rec_int.getColSum("tecnico",n_ordem,"ano_4");
				ano_5=rec_int.getColSum("tecnico",n_ordem,"ano_5");
				
				
				// fundir por atividades
				boolean new_activ=true;
				// Repeated activity numbers are added into the first entry, which keeps the
				// ano_cand of the place it was first met.
				for(int k=0;k<tab_activs.size();k++){
					if(!tab_activs.get(k).n_ordem.equals(n_activ)) continue;
					// else
					tab_activs.get(k).ano_0+=ano_0;
					tab_activs.get(k).ano_1+=ano_1;
					tab_activs.get(k).ano_2+=ano_2;
					tab_activs.get(k).ano_3+=ano_3;
					tab_activs.get(k).ano_4+=ano_4;
					tab_activs.get(k).ano_5+=ano_5;
					new_activ=false;
					break;
				}
				if(new_activ){
					tab_activs.add(
							PgAct.new CActividades(n_activ,ano_0,ano_1,ano_2,ano_3,ano_4,ano_5,
							ano_cand));
				}
				
			}// for j activ_list
			
			
			
			// horas por atividade e ano
			double n_h_0=0;
			double n_h_1=0;
			double n_h_2=0;
			double n_h_3=0;
			double n_h_4=0;
			double n_h_5=0;
			
			for(int k=0;k<tab_activs.size();k++){
				
				String n_activ=tab_activs.get(k).n_ordem;
				
				int ano_cand=tab_activs.get(k).ano_cand;
				
				n_h_0=tab_activs.get(k).ano_0;
				n_h_1=tab_activs.get(k).ano_1;
				n_h_2=tab_activs.get(k).ano_2;
				n_h_3=tab_activs.get(k).ano_3;
				n_h_4=tab_activs.get(k).ano_4;
				n_h_5=tab_activs.get(k).ano_5;
				
		// Covers six years from the activity's candidate year. Each pass handles the one offset it
		// matches, and a year with zero hours is skipped before anything is written.
		for(int ii=ano_cand;ii<=ano_cand+5;ii++){
			
				
				double inv=0;
				
				
				if(ii==ano_cand){
					if(n_h_0==0) continue;
					// inv is hours × rate, rounded; for example, 120 at a rate of 1575 gives
					// 189000.
					inv=_lib.round(n_h_0 * custo);
					inv_tt_0+= inv;
				}
				if(ii==ano_cand+1){
					if(n_h_1==0) continue;
					inv=_lib.round(n_h_1 * custo);
					inv_tt_1+= inv;
				}
				if(ii==ano_cand+2){
					if(n_h_2==0) continue;
					inv=_lib.round(n_h_2 * custo);
					inv_tt_2+= inv;
				}
				if(ii==ano_cand+3){
					if(n_h_3==0) continue;
					inv=_lib.round(n_h_3 * custo);
					inv_tt_3+= inv;
				}
				if(ii==ano_cand+4){
					if(n_h_4==0) continue;
					inv=_lib.round(n_h_4 * custo);
					inv_tt_4+= inv;
				}
				if(ii==ano_cand+5){
					if(n_h_5==0) continue;
					inv=_lib.round(n_h_5 * custo);
					inv_tt_5+= inv;
				}
				
									
				
				boolean existe=false;
				
				//******************************************************************************
				//*** 12 ******** PESSOAL TECNICO *****************************************
				//******************************************************************************
				
				String calend= Integer.toString(ii)+"-12";
				
				// Each row is dated December of its year. In the project's final year, a dt_fim
				// month earlier than December replaces it; the plain string comparison works
				// because both values use the yyyy-mm form.
				if(CBData.DadosProjecto.getByName("dt_fim").v.length()>0) {
					
					// Corrigir data final devido a divisao por doze meses
					int ano_f=_lib.to_int( CBData.DadosProjecto.getByName("dt_fim").v.substring(0,4) );
					if(ii== ano_f){
						if(calend.compareTo(CBData.DadosProjecto.getByName("dt_fim").v.substring(0,7))>0)
							calend=CBData.DadosProjecto.getByName("dt_fim").v.substring(0,7);
					}
				}
				// Base CI
				double base_ci=0;
				// matches needs the whole string, so only the exact codes 01b and 02a keep base_ci
				// at 0.
				if(!vinculo.matches("01b|02a")) base_ci=inv;
				
				// encontrou antiga: somar investimento, base_ci e colocar nos campos
				// se nao juntara mais que um sublancamento
				for(int qi=0;qi<dados.size();qi++){
					// After merging, inv and base_ci hold the row totals, so qinv receives the
					// accumulated amounts rather than this year's share.
					if(
						getColValue("actividade",qi).equals(n_activ) &&
						getColValue("calendario",qi).equals(calend) &&
						getColValue("estab",qi).equals(estab)
					){
						base_ci+=_lib.round(_lib.to_double(getColValue("base_ci",qi)));
						inv+=_lib.round(_lib.to_double(getColValue("investimento",qi)));
						setColValue("base_ci",qi,_lib.to_string(base_ci));
						setColValue("investimento",qi,_lib.to_string(inv));
						// elegivel = invest
						setColValue("elegivel",qi,_lib.to_string(inv));
						
						
						existe=true;
						break;
					}
				}// for qi
				
				// inv is still 0 when the rate is 0, and then nothing reaches QInv.
				if(inv==0) continue;
				
				// passar para quadro inv
				qinv(inv,base_ci,n_activ,estab,calend, existe);
				
					
				if(!existe){
					// inserir no quadro de inv
					add_row();
					int n=dados.size()-1;
					setColValue("design",n,"Pessoal técnico");
					
					setColValue("calendario",n,calend);
					
					setColValue("base_ci",n,_lib.to_string(base_ci));
					setColValue("investimento",n,_lib.to_string(inv));
					// elegivel = invest
					setColValue("elegivel",n,_lib.to_string(inv));
					
					setColValue("classe",n,"101");
					setColValue("classe_d",n,"a.i) Pessoal técnico do beneficiário");
					setColValue("actividade",n,n_activ);
					setColValue("snc",n,"s632");
					setColValue("snc_d",n,"63.2 - Remunerações do pessoal");
					setColValue("estab",n,estab);
					
					// localizacao do estabelecimento
					String concelho="";
					String concelho_d="";
					String nuts_ii="";
					String nuts_ii_d="";
					if(estab.length()>0){
						CTabelas.EstabsF1.set_filter(
								3,"1");
						// The concelho comes from column 2 of EstabsF1 filtered on column 3 equal
						// to "1". nuts_ii is the first two characters of column 2 of the Concelhos
						// row one past the index getIndexFromCode returns.
						concelho=CTabelas.EstabsF1.lookup(0,estab,2);
						if (concelho.length()>0){
							concelho_d=CTabelas.Concelhos.lookup(0,concelho,1);
							int idx=CTabelas.Concelhos.getIndexFromCode(concelho)+1;
							nuts_ii=CTabelas.Concelhos.getColFromIndex(idx,2).substring(0,2);
							if(nuts_ii.length()>0)
								nuts_ii_d=CTabelas.NUTS_II.lookup(0,nuts_ii,1);
						}
					}
					
					setColValue("concelho",n,concelho);
					setColValue("concelho_d",n,concelho_d);
					setColValue("nuts_ii",n,nuts_ii);
					setColValue("nuts_ii_d",n,nuts_ii_d);
				}
				
				//******************************************************************************
				
				
				
				
			}// for ii ano
			
			}// for k summ
			
			
			// Per-year costs and their rounded total go back onto the technician row.
			t.setColValue("custo_0",i,_lib.to_string(inv_tt_0));
			t.setColValue("custo_1",i,_lib.to_string(inv_tt_1));
			t.setColValue("custo_2",i,_lib.to_string(inv_tt_2));
			t.setColValue("custo_3",i,_lib.to_string(inv_tt_3));
			t.setColValue("custo_4",i,_lib.to_string(inv_tt_4));
			t.setColValue("custo_5",i,_lib.to_string(inv_tt_5));
			
			
			double custo_total=_lib.round(
					inv_tt_0
					+
					inv_tt_1
					+
					inv_tt_2
					+
					inv_tt_3
					+
					inv_tt_4
					+
					inv_tt_5
			);
			
			t.setColValue("custo_total",i,_lib.to_string(custo_total));
			
		}// for
		
		
		// The page total sums custo_total over every technician row, including rows skipped in
		// this call.
		P.getJTextField_Total().setText( 
				_lib.to_format(
						_lib.round(
								t.getSum("custo_total")
						)
				)
		);
		
		
		handler.j.revalidate();
		handler.j.repaint();
	}// end custos_pessoal_xml()
	
	/**
	 * Writes one personnel-cost row into CBData.QInv. For a new row it scans up from the last row
	 * and inserts just after the lowest filled one; if every row is empty, nothing is inserted and
	 * the last row is written. For an existing row it finds the row marked calculado S with the
	 * same design, activity, month and establishment, and overwrites its amounts.
	 */
	void qinv(double inv,double base_ci,String n_activ,String estab,String calend,
			boolean existe){
		
		
		// parametros
		int linha=CBData.QInv.dados.size()-1;
		for(int i=linha;i>=0;i--){
			if(!existe){
				if(!CBData.QInv.isRowEmpty(i)){
					linha=i+1;
					// inserir nova linha a seguir a ultima preenchida
					CBData.QInv.ins_row_at(linha);
					break;	
				}
			}
			else{ // existe
				if(
						CBData.QInv.getColValue("calculado",i).equals("S")
						&&
						CBData.QInv.getColValue("design",i).equals("Pessoal técnico")
						&&
						CBData.QInv.getColValue("actividade",i).equals(n_activ)
						&&
						CBData.QInv.getColValue("calendario",i).equals(calend)
						&&
						CBData.QInv.getColValue("estab",i).equals(estab)
				){
					linha=i;
					break;
				}
				
			}// existe
		}// for i rows
		
		CBData.QInv.setColValue("design",linha,"Pessoal técnico");
		CBData.QInv.setColValue("calendario",linha,calend);
		
		// é sempre elegivel
		CBData.QInv.setColValue("investimento",linha,_lib.to_string(inv));
		CBData.QInv.setColValue("elegivel",linha,_lib.to_string(inv));
		
		
		CBData.QInv.setColValue("classe",linha,"101");
		CBData.QInv.setColValue("classe_d",linha,"a.i) Pessoal técnico do beneficiário");
		
		CBData.QInv.setColValue("actividade",linha,n_activ);
		CBData.QInv.setColValue("snc",linha,"s632");
		CBData.QInv.setColValue("snc_d",linha,"63.2 - Remunerações do pessoal");
		CBData.QInv.setColValue("estab",linha,estab);
		// After storing estab, on_update is also called for that column so QInv's own estab
		// handling runs on this row.
		CBData.QInv.on_update("estab",linha,estab);
		
		// prio-calc
		CBData.QInv.setColValue("calculado",linha,"S");
		CBData.QInv.setColValue("base_ci",linha,_lib.to_string(base_ci));
	}
	
}
