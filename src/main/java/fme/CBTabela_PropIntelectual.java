/*
 * Holds a fixed six-row intellectual-property table on the CurricIDT page. Each row is one kind of
 * right, with codes 51 to 56 and a label, and has seven yearly value columns. Construction wires
 * the table to the page's JTable and binds it to reference-year parameter updates.
 * on_external_update relabels the year columns and records which parameter drove them. validar
 * reads that same parameter to decide which years must be filled, checking against the
 * reg_prop_idt answer and the promoter's activity start date.
 */
package fme;

class CBTabela_PropIntelectual extends CBTabela{
	@Override
	public String getPagina(){
		return "CurricIDT";
	}
	Frame_CurricIDT P12;
	int tab_index=0;
	
	
	/**
	 * Without the CurricIDT page, initialize is skipped and the table gets no columns or rows.
	 */
	CBTabela_PropIntelectual(){
		P12=(Frame_CurricIDT) fmeApp.Paginas.getPage("CurricIDT");
		if(P12==null) return;
		initialize();
	}// end default
	
	
	/**
	 * Used when the frame is already at hand; idx is only stored in tab_index.
	 */
	CBTabela_PropIntelectual(Frame_CurricIDT frame, int idx){
		tab_index=idx;
		
		P12=frame;
		
		initialize();
	}
	
	void initialize(){
		
		// nome
		tag="PropIntelectual";
		
		started=true;
		
		cols= new CHTabColModel[9];
		// formato
		cols[0]= new CHTabColModel("prop","",true,false,false,null);
		cols[1]= new CHTabColModel("prop_d","",true,false,true,null);
		cols[2]= new CHTabColModel("val_p2","-2",true,true,true,CFLib.VLD_VALOR_0);
		cols[3]= new CHTabColModel("val_p1","-1",true,true,true,CFLib.VLD_VALOR_0);
		cols[4]= new CHTabColModel("val_0","0",true,true,true,CFLib.VLD_VALOR_0);
		cols[5]= new CHTabColModel("val_1","1",true,true,true,CFLib.VLD_VALOR_0);
		cols[6]= new CHTabColModel("val_2","2",true,true,true,CFLib.VLD_VALOR_0);
		cols[7]= new CHTabColModel("val_3","3",true,true,true,CFLib.VLD_VALOR_0);
		cols[8]= new CHTabColModel("val_4","4",true,true,true,CFLib.VLD_VALOR_0);
		
		
		// Six rows, one for each code and label assigned below.
		init_dados(6);
		init_handler(new CHTabQuadro(),P12.getJTable_PropIntelectual());
		P12.getJTable_PropIntelectual().addKeyListener(new TableKeyListener(this));
		handler.width=P12.getJScrollPane_PropIntelectual().getWidth();
		
		// Widths are fractions of the scroll pane width: 0.30 for the label plus 7 × 0.10 for the
		// years sums to 1.0.
		handler.set_col_text(1,0.30,null);
		handler.set_col_text(2,0.10,"R");
		handler.set_col_text(3,0.10,"R");
		handler.set_col_text(4,0.10,"R");
		handler.set_col_text(5,0.10,"R");
		handler.set_col_text(6,0.10,"R");
		handler.set_col_text(7,0.10,"R");
		handler.set_col_text(8,0.10,"R");
		
		
		((CHTabQuadro)handler).start_rows();
		keyCol=0;
		
		// descrições
		dados.elementAt(0)[0]="51";
		dados.elementAt(1)[0]="52";
		dados.elementAt(2)[0]="53";
		dados.elementAt(3)[0]="54";
		dados.elementAt(4)[0]="55";
		dados.elementAt(5)[0]="56";
		
		
		
		dados.elementAt(0)[1]="Patentes (n.º)";
		dados.elementAt(1)[1]="\"Copyright\" (n.º)";
		dados.elementAt(2)[1]="Marcas";
		dados.elementAt(3)[1]="Desenhos ou Modelos";
		dados.elementAt(4)[1]="Autorização de Introdução no Mercado (AIM)";
		dados.elementAt(5)[1]="Modelos de Utilidade";
		
		
		
		// bind
		CBData.Params.bind_ano_ref_proj_update(this);
		
	}
	
	/**
	 * Name of the parameter that last set the year headers; validar reads the candidate year from
	 * it, so headers and checks agree after an update.
	 */
	String ano_val="ano_cand";
	@Override
	public void on_external_update(String tag){
		if(!started) return;
		// For a year Y the headers become Y-2 through Y+4, lining up with the fixed offsets given
		// at construction.
		if(tag.startsWith("ano_")){
			int ano=(int)CBData.Params.getByName(tag).valueAsDouble();
			cols[2].col_name
			=Integer.toString(ano-2);
			cols[3].col_name
			=Integer.toString(ano-1);
			cols[4].col_name
			=Integer.toString(ano);
			cols[5].col_name
			=Integer.toString(ano+1);
			cols[6].col_name
			=Integer.toString(ano+2);
			cols[7].col_name
			=Integer.toString(ano+3);
			cols[8].col_name
			=Integer.toString(ano+4);
			handler.repaint_col_names();
			ano_val=tag;
		}
	}
	
	
	// validação relativa
	CHValid_Grp validar(CHValid_Grp err_list,String cp) {
		String titulo="Propriedade Intelectual";
		if(cp.length()>0) titulo+=cp;
		if(err_list==null) err_list = new CHValid_Grp(this,titulo);
		
		if(!started) return err_list;
		
		int ano_cand=(int)CBData.Params.getByName(ano_val).valueAsDouble();
		
		// ano de início da atividade do promotor, se indicado
		int ano_inicial = ano_cand;
		String v=CBData.Promotor.getByName("dt_inicio_act").v;
		// Only a full ten-character date is used, with its first four characters taken as the
		// year; any other value keeps the candidate year.
		if (v.length()==10)
			ano_inicial=Integer.parseInt(v.substring(0, 4));
		
		// primeira coluna de ano a partir da qual o preenchimento é obrigatório
		int idx = 4-(ano_cand-ano_inicial);
		if(idx<0) idx=0;
		
		CBRegisto_CurricIDT Sc12=CBData.CurricIDT;
		
		
		// Lançamento do "reg_prop_idt"
		if(isEmpty() && Sc12.getByName("reg_prop_idt").v.equals("S")){
			err_list.add_msg(new CHValid_Msg(
					"regpropidt",
					"Propriedade Intelectual - Lista vazia"
					)
			);
		}
		
		if(!isEmpty() && Sc12.getByName("reg_prop_idt").v.equals("N")){
			err_list.add_msg(new CHValid_Msg(
					"regpropidt",
					"Propriedade Intelectual - Lista - Neste Caso Não Preenche"
					)
			);
		}
		else{ // etapa única validacoes
			
			// sem coisas não preenchidas
			for(int j=0;j<dados.size();j++){
				
				// row not null
				if(isRowEmpty(j)) continue;
				
				// The row label and the column header make up each message, so it names both the
				// kind and the year.
				String lbl=getColValue("prop_d",j);
				String s;
				String ano_s;
				
				// Empty cells from idx on are errors. Filled cells before idx only warn, and only
				// when some start date text exists.
				for(int i=2;i<9;i++){
					s=dados.elementAt(j)[i];
					ano_s=cols[i].col_name;
					
					// vazio
					if ((i>=idx)&&(s.length()==0))
						err_list.add_msg(new CHValid_Msg("prop_int",lbl + ": " + ano_s +" - %o"));
					
					// anterior ao início da atividade
					if(v.length()>0){
						if(i<idx && s.length()>0)
							err_list.add_msg(new CHValid_Msg("prop_int",'W',lbl + ": " + ano_s + " - Anterior ao Início da Atividade"));
					}
					
				}// i cols
				
			}// j rows
			
		}
		
		
		return err_list;
	} // valid
	
	
}
